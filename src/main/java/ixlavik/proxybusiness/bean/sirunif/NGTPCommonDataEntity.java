/*
 * Base type for NGTP data objects that carry a payload of any type in one slot.
 */
package ixlavik.proxybusiness.bean.sirunif;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class NGTPCommonDataEntity implements Serializable {

    @JsonIgnore
    private Object objContent;

    @JsonIgnore
    public Object getContent() {
        return objContent;
    }

    public void setContent(Object newVal) {
        objContent = newVal;
    }
}
