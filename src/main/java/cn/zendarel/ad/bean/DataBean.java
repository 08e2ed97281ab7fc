package cn.zendarel.ad.bean;

/** One boot-screen ad item as the ad UI keeps it. */
public class DataBean {
}
