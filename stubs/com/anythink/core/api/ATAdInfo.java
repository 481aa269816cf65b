// Stands in for AnyThink/TopOn's ATAdInfo (com.anythink.core.api, not served): an ad shown.
package com.anythink.core.api;

public class ATAdInfo {
}
