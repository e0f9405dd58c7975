/*
 * Reports a fixed target name, "fabric", to any caller asking for the current target.
 */
package architectury_inject_sdmcore_common_34d2dfce302c4cfc9e20f9d0d785cafa_02fccda1c319c60c55b3f6bb7e85e9970c5492aa30846ef11e999ae8c458b24aSDMCorecommon1201210devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
