package com.renlara.family.ui.login.bean;

import java.io.Serializable;

/**
 * Answer of the WeChat access-token request; the login screen reads nothing of it.
 */
public class TaccessTokenBean implements Serializable {
}
