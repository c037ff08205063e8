/*
 * Marker interface with no members, implemented by parameter classes such as LoginParam.
 */
package com.miritro.fpo.params;

public interface IParams {

}
