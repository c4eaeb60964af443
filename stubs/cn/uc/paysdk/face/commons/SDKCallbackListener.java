/* Stand-in for the UC pay SDK (a billing service, not part of this project): how it answers a payment. */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int statuscode, Response response);

	void onErrorResponse(SDKError error);
}
