package com.valrerex.foundation.bean.config;

import java.io.Serializable;
import java.util.List;

/**
 * A domain and the IPs that may serve it (DNS config of the server, or the built-in tables).
 */
public class DnsConfigBean implements Serializable {
    private String domain;
    private List<Ips> ips;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<Ips> getIps() {
        return ips;
    }

    public void setIps(List<Ips> ips) {
        this.ips = ips;
    }

    /** One IP: its weight, province (zone) and carrier (isp: CM, CU, CT). */
    public static class Ips implements Serializable {
        private String ip;
        private int weight;
        private String zone;
        private String isp;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public String getIsp() {
            return isp;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }
    }
}
