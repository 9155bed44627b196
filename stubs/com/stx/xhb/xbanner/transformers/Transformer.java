/* Stand-in for com.stx.xhb.xbanner (not served by any registry): the page-turn effect of an XBanner. */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
