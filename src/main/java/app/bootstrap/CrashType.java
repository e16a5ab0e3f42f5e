package app.bootstrap;

/**
 * The kinds of report; the type name is what a report's JSON and its record carry.
 */
public enum CrashType {
    JAVA("java"),
    ANR("anr"),
    CUSTOM_JAVA("custom_java");

    private final String typeName;

    CrashType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
