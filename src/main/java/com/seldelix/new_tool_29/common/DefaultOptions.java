/*
 * Holds six fixed starting entries, shared by every caller through one static array.
 */
package com.seldelix.new_tool_29.common;

/**
 * Options the wheel starts with, for the default title 今天吃什么?
 */
public class DefaultOptions {
    public static final String[] DEFAULT_OPTIONS = {"火锅", "面条", "米饭", "饺子", "汉堡", "麻辣烫"};
}
