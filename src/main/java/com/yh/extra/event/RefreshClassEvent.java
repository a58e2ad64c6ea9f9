package com.yh.extra.event;

/**
 * 刷新班级列表事件：班级加入或退出后发出
 */
public class RefreshClassEvent {
}
