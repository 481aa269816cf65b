// Stands in for AnyThink/TopOn's ATNetworkConfirmInfo (com.anythink.core.api, not served): what an
// ad network asks the app to confirm before a download.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
