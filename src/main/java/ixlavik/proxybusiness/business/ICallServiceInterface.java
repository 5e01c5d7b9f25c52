/*
 * Contract for handlers that turn a Netty HTTP request and a filter map into a response.
 */
package ixlavik.proxybusiness.business;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;

import java.util.Map;

public interface ICallServiceInterface
{
	HttpResponse callService(HttpRequest reqClient, Map<String, String> postFilter);
	
	String getThisUrlFilter();
}
