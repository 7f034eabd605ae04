package com.renlara.family.utils.bean;

/**
 * One phone-book entry. The add-member dialog takes the phone of one posted on EventBus.
 */
public class MyContacts {

    public String name;
    public String phone;
}
