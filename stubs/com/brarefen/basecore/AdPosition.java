/* Stand-in for the ad service's ad positions (com.brarefen.basecore), as the app names them. */
package com.brarefen.basecore;

public enum AdPosition {
    DEFAULT
}
