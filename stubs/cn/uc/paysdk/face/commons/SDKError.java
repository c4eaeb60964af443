/* Stand-in for the UC pay SDK (a billing service, not part of this project): a failed payment. */
package cn.uc.paysdk.face.commons;

public class SDKError extends Exception {
	public SDKError(String message) {
		super(message);
	}
}
