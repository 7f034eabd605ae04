/*
 * Reads the phone numbers from the device contacts in one query sorted by display name and returns
 * a list of name and number pairs. A contact with two numbers yields two entries.
 */
package com.renlara.family.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.renlara.family.utils.bean.MyContacts;

import java.util.ArrayList;

/**
 * 读取手机通讯录：每个电话号码一条（姓名 + 号码，号码去掉空格和横线）。需要 READ_CONTACTS 权限。
 */
public class ContactUtils {

    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor == null) {
            // A null cursor gives an empty list rather than null.
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows without a number are skipped, but a null name is kept as it is.
                if (phone == null) {
                    continue;
                }
                MyContacts contact = new MyContacts();
                contact.name = name;
                // Only spaces and hyphens are removed; brackets and a leading + stay.
                contact.phone = phone.replace(" ", "").replace("-", "");
                contacts.add(contact);
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
