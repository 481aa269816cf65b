// Stands in for the Kuaishou open SDK's BaseResp (com.kwai.opensdk, not served): a response of the
// Kuaishou app to the open API.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
}
