package com.zendarel.uem.statistics.page.bean;

/** A node of the page tree that a DeviceInfo instance is attached to. */
public class Node {
}
