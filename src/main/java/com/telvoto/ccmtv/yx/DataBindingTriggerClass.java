package com.telvoto.ccmtv.yx;

/**
 * 该类仅做编译时触发 DataBinding 注解处理器使用
 */
public class DataBindingTriggerClass {
}
