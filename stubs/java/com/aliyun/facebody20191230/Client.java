/*
 * Stand-in for the facebody 2019-12-30 API client (com.aliyun.facebody20191230): the app only
 * declares a field of this type and never calls it; the face service is not rebuilt here.
 */
package com.aliyun.facebody20191230;

public class Client {
}
