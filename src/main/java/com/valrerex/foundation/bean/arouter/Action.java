package com.valrerex.foundation.bean.arouter;

import java.io.Serializable;

/** A route: its type (JUMP_INNER_NEW_PAGE, JUMP_DETAIL_PAGE, JUMP_H5_BY_WEB_VIEW...) and its parameters. */
public class Action implements Serializable {
    public String type;
    public Parameter params = new Parameter();

    public void setType(String type) {
        this.type = type;
    }

    public Parameter getParams() {
        return params;
    }

    public void setParams(Parameter params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "Action{type=" + type + ", params=" + params + "}";
    }
}
