// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.source.Definition): the definitions a vid source
// may ask for.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO
}
