// Stand-in for the watch SDK's custom-command parameter (com.jieli.jl_rcsp).
package com.jieli.jl_rcsp.model.parameter;

public class CustomParam {
    private final byte[] data;

    public CustomParam(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
