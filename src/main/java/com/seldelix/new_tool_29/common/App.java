/*
 * Application subclass that holds two mutable static strings, which other code can read or
 * reassign at run time.
 */
package com.seldelix.new_tool_29.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: holds the channel the ads are started with and the privacy-page extra.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String appPrivacy = "privacy";
}
