/*
 * Holds the settings for one request identifier: path, domains for each environment, HTTP method,
 * form flag, timeout, parameters and mock data. init loads the asset named after the identifier
 * and hands its text to ConfigHelper.getConfig to build an instance. The rest is getters and
 * setters. env decides which of isOnline, isDebug, isMock and isMockData is true, and whether
 * getPath prefers mockPath. ParamBean describes one parameter by name, required flag and type
 * code.
 */
package valrerex.cmcc.com.configuration;

import android.text.TextUtils;

import valrerex.cmcc.com.configuration.utils.AssertDataUtils;

import java.util.List;
import java.util.Map;

public class DataCenterConfig {

    /**
     * Environment codes stored in env. env starts at 0 when never set, so a fresh instance reports
     * isOnline. A value outside 0 to 3 makes all four environment checks false.
     */
    public static final int ENV_MOCK = 2;
    public static final int ENV_DEBUG = 1;
    public static final int ENV_ONLINE = 0;
    public static final int ENV_MOCK_DATA = 3;

    /**
     * Type codes for pType values; nothing in this class checks a stored pType against them.
     */
    public static final int PARMAS_TYPE_NORMAL = 0;
    public static final int PARMAS_TYPE_REQUEST = 1;
    public static final int PARMAS_TYPE_HEADER = 2;
    public static final int PARMAS_TYPE_STATIC = 3;

    /**
     * Codes for reqMethod; setReqMethod accepts any int, with no range check.
     */
    public static final int REQUEST_METHOD_GET = 0;
    public static final int REQUEST_METHOD_POST = 1;
    public static final int REQUEST_METHOD_HEAD = 2;
    public static final int REQUEST_METHOD_PUT = 3;
    public static final int REQUEST_METHOD_DELETE = 4;
    public static final int REQUEST_METHOD_PATCH = 5;

    private String path;

    //mock环境下优先使用的路径
    private String mockPath;

    private String mockDomain;
    private String staticDomain;
    //当配置为debug时用到
    private String debugDomain;

    private int reqMethod; //请求方法 get post head put delete patch

    private boolean isForm; //是否是表单请求，默认是false

    /**
     * Boxed, so it stays null when never set, and unboxing it to int would then throw
     * NullPointerException.
     */
    private Integer dataSource;

    private long timeout;

    private List<String> requireParams;

    private boolean isDebugMode;

    private String mockData;

    private int env;

    private Map<String, Object> pConfig;

    private List<ParamBean> params;

    private int pType;

    private int eType;

    public String getFullURL() {
        return fullURL;
    }

    public void setFullURL(String fullURL) {
        this.fullURL = fullURL;
    }

    private String fullURL;

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    private int postType = 0;

    public static class ParamBean {


        private String name;

        private boolean required;


        private int pType;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public int getpType() {
            return pType;
        }

        public void setpType(int pType) {
            this.pType = pType;
        }
    }


    /**
     * Returns mockPath only when env equals ENV_MOCK and mockPath is non-empty. A null or empty
     * mockPath, or any other env including ENV_MOCK_DATA, falls back to path, which may itself be
     * null.
     */
    public String getPath() {
        if (isMock()) {
            if (!TextUtils.isEmpty(mockPath)) {
                return mockPath;
            }
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isForm() {
        return isForm;
    }

    public void setForm(boolean form) {
        isForm = form;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public List<String> getRequireParams() {
        return requireParams;
    }

    public void setRequireParams(List<String> requireParams) {
        this.requireParams = requireParams;
    }

    public String getDebugDomain() {
        return debugDomain;
    }

    public void setDebugDomain(String debugDomain) {
        this.debugDomain = debugDomain;
    }

    public boolean isDebugMode() {
        return isDebugMode;
    }

    public void setDebugMode(boolean debugMode) {
        isDebugMode = debugMode;
    }

    @Override
    public String toString() {
        // Lists only part of the state. mockPath, mockDomain, staticDomain, mockData, env,
        // pConfig, params, pType, eType, fullURL and postType are left out.
        return "DataCenterConfig{" +
                "path='" + path + '\'' +
                ", reqMethod='" + reqMethod + '\'' +
                ", isForm=" + isForm +
                ", dataSource=" + dataSource +
                ", timeout=" + timeout +
                ", requireParams=" + requireParams +
                ", debugDomain=" + debugDomain +
                ", isDebugMode=" + isDebugMode +
                '}';
    }

    public int geteType() {
        return eType;
    }

    public void seteType(int eType) {
        this.eType = eType;
    }

    public Map<String, Object> getpConfig() {
        return pConfig;
    }

    public void setpConfig(Map<String, Object> pConfig) {
        this.pConfig = pConfig;
    }

    public boolean isMock() {
        return env == ENV_MOCK;
    }

    public boolean isDebug() {
        return env == ENV_DEBUG;
    }


    public boolean isMockData() {
        return env == ENV_MOCK_DATA;
    }

    public boolean isOnline() {
        return env == ENV_ONLINE;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public String getMockDomain() {
        return mockDomain;
    }

    public void setMockDomain(String mockDomain) {
        this.mockDomain = mockDomain;
    }

    public String getMockData() {
        return mockData;
    }

    public void setMockData(String mockData) {
        this.mockData = mockData;
    }

    public String getStaticDomain() {
        return staticDomain;
    }

    public void setStaticDomain(String staticDomain) {
        this.staticDomain = staticDomain;
    }

    public int getReqMethod() {
        return reqMethod;
    }

    public void setReqMethod(int mReqMethod) {
        this.reqMethod = mReqMethod;
    }

    /**
     * bidConfig is used as a file stem: a value of X reads the asset X.json through
     * AssertDataUtils. Whatever ConfigHelper.getConfig returns for that text is passed straight
     * back.
     */
    public static DataCenterConfig init(String bidConfig) {
        //1 获取配置文件
        String config = AssertDataUtils.getAssertData(bidConfig + ".json");
        //2 解析配置返回
        return ConfigHelper.getConfig(config);
    }

    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public List<ParamBean> getParams() {
        return params;
    }

    public void setParams(List<ParamBean> params) {
        this.params = params;
    }

}
