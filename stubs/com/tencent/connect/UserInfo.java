// Stands in for the QQ open SDK's UserInfo (com.tencent.connect, not served): only named as a
// response type by the code.
package com.tencent.connect;

public class UserInfo {
}
