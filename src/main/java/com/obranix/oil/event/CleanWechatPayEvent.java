package com.obranix.oil.event;

/**
 * Posted by WXPayEntryActivity when a WeChat payment was not made.
 */
public class CleanWechatPayEvent {
}
