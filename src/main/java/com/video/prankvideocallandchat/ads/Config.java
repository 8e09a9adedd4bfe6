/*
 * Process-wide static values: a shared Girls entry that starts null, and a more-apps address.
 */
package com.video.prankvideocallandchat.ads;

import com.video.prankvideocallandchat.model.Girls;

public class Config {

    public static Girls girls = null;
    public static String MORE_APP="https://play.google.com/store/apps/developer?id=Sample+Studio";

}
