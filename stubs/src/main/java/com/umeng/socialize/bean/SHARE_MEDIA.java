// Stand-in for the Umeng share platform list used by this project's share callbacks.
package com.umeng.socialize.bean;

/** Share targets; toString() gives the constant's name. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
