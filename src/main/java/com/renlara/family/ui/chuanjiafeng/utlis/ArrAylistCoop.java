/*
 * Copies a list by serializing a fresh ArrayList of it to a byte array and reading it back, so the
 * result shares no element objects with the source.
 */
package com.renlara.family.ui.chuanjiafeng.utlis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表深拷贝（经序列化复制每个元素），拷贝后改动互不影响。元素必须可序列化。
 */
public class ArrAylistCoop {

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // Wrapping src in a new ArrayList makes the written object an ArrayList whatever List
            // type src is, which keeps the cast on read valid; an element that is not Serializable
            // makes writeObject throw NotSerializableException, rethrown below as
            // IllegalStateException.
            out.writeObject(new ArrayList<>(src));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            ArrayList<T> dest = (ArrayList<T>) in.readObject();
            in.close();
            return dest;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("列表元素无法复制", e);
        }
    }
}
