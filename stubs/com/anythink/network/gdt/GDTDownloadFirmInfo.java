// Stands in for AnyThink's GDTDownloadFirmInfo (com.anythink.network.gdt, not served): a GDT ad's
// download confirmation, with the app information page to show.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public DownloadConfirmCallBack confirmCallBack;
}
