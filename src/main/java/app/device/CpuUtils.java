package app.device;

public class CpuUtils {

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
