/*
 * Lists four vehicle states, each pairing an integer code with a display label, and maps a code
 * back to its constant.
 */
package cn.com.zenvifen.hyne.data;

public enum VehicleStatus {
    DRIVING(1, "行驶在线"),
    OFFLINE(2, "离线"),
    STOPPED(3, "停车在线"),
    DEFAULT(0, "未知车辆");
    private final String label;
    private final int code;

    VehicleStatus(int code, String label) {
        this.label = label;
        this.code = code;
    }

    /**
     * Maps 0 to 3 onto the matching constant; any other code, such as 5 or -1, returns null, so
     * callers must check the result.
     */
    public static VehicleStatus fromCode(int code) {
        switch (code) {
            case 1:
                return DRIVING;
            case 2:
                return OFFLINE;
            case 3:
                return STOPPED;
            case 0:
                return DEFAULT;
            default:
                return null;
        }
    }

    public String getLabel() {
        return label;
    }
}
