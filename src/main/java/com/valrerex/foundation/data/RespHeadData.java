package com.valrerex.foundation.data;

import java.io.Serializable;

/** Base of the response beans that the data sources hand back. */
public class RespHeadData implements Serializable {
}
