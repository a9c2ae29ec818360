/*
 * Immutable description of one ad placement. In the test, the position id picks the inventory
 * slot, an empty id fails with SDK_CHANNEL_ID_EMPTY, and tpPerC 0.9 comes back as the container's
 * alpha.
 */
package com.android.sns.sdk.entry;

public class ChannelEntry {

    private String channelPosID;
    private int channelUseForm;
    private float tpPerC;

    public ChannelEntry(String channelPosID, int channelUseForm, float tpPerC) {
        this.channelPosID = channelPosID;
        this.channelUseForm = channelUseForm;
        this.tpPerC = tpPerC;
    }

    public String getChannelPosID() {
        return channelPosID;
    }

    public int getChannelUseForm() {
        return channelUseForm;
    }

    public float getTpPerC() {
        return tpPerC;
    }
}
