package transfer.mapper;

import result.ResultMessage;

public final class LocationData {

    public int code;
    public String name;

    /**
     * Copies code across and puts name into detail of a new ResultMessage.
     */
    public ResultMessage toMessage() {
        ResultMessage locationData = new ResultMessage();
        locationData.code = code;
        locationData.detail = name;
        return locationData;
    }
}
