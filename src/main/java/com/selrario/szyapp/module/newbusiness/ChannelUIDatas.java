/*
 * Holds the two channel lists of the channel manager: the user's own flat list and the recommended
 * channels grouped into sections. The constructor and setters keep the passed lists as given.
 */
package com.selrario.szyapp.module.newbusiness;

import java.util.List;

public class ChannelUIDatas {

    private List<NewBusinessChannelItem> myChannels;
    private List<NewbusinessChannelSectionItem> otherChannels;

    public ChannelUIDatas(List<NewBusinessChannelItem> myChannels, List<NewbusinessChannelSectionItem> otherChannels) {
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
    }

    public List<NewBusinessChannelItem> getMyChannels() {
        return myChannels;
    }

    public void setMyChannels(List<NewBusinessChannelItem> myChannels) {
        this.myChannels = myChannels;
    }

    public List<NewbusinessChannelSectionItem> getOtherChannels() {
        return otherChannels;
    }

    public void setOtherChannels(List<NewbusinessChannelSectionItem> otherChannels) {
        this.otherChannels = otherChannels;
    }
}
