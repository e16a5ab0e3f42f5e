/* Stand-in for the ad service's page kinds (com.brarefen.basecore), as the app names them. */
package com.brarefen.basecore;

public enum PageType {
    MINE, TEMPLATE
}
