/*
 * Empty base type whose only content is the Serializable marker.
 */
package com.taltetro.ad.sdk.http.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
