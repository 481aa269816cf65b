// Stands in for AnyThink/TopOn's ATSplashAdExtraInfo (com.anythink.splashad, not served).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
