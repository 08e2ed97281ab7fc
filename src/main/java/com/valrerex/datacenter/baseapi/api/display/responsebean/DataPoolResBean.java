package com.valrerex.datacenter.baseapi.api.display.responsebean;

import java.lang.reflect.Type;

/**
 * One entry of a data pool: the id the loader handed in (pID, its raw item as JSON in input,
 * where its details are: dataVoUrl, parsed as outType) and, once the pool has matched it, the
 * details themselves (output).
 */
public class DataPoolResBean<I, O> {
    public String pID;
    private String dataType;
    private String dataVoUrl;
    private String input;
    private String pageId;
    private Type outType;
    private O output;
    private int pageIndex;
    /** Whether the pool has to fetch the details at dataVoUrl. */
    public boolean needMatch;
    /** Whether the details are in. */
    public boolean complete;

    public String getpID() { return pID; }
    public void setpID(String pID) { this.pID = pID; }
    public String getDataType() { return dataType; }
    public void setDataType(String dataType) { this.dataType = dataType; }
    public String getDataVoUrl() { return dataVoUrl; }
    public void setDataVoUrl(String dataVoUrl) { this.dataVoUrl = dataVoUrl; }
    public String getInput() { return input; }
    public void setInput(String input) { this.input = input; }
    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { this.pageId = pageId; }
    public Type getOutType() { return outType; }
    public void setOutType(Type outType) { this.outType = outType; }
    public O getOutput() { return output; }
    public void setOutput(O output) { this.output = output; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public boolean isNeedMatch() { return needMatch; }
    public void setNeedMatch(boolean needMatch) { this.needMatch = needMatch; }
    public boolean isComplete() { return complete; }
    public void setComplete(boolean complete) { this.complete = complete; }
}
