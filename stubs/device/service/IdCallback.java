// Stands in for the Shuzilm SDK's id callback (device.service.IdCallback, used by the project's
// device/service/DeviceIdTask): the vendor id found, or "NA" / "NA_F" when there is none.
package device.service;

public interface IdCallback {
    void onId(String id);
}
