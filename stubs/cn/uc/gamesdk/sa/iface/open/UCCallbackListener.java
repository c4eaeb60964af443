/* Stand-in for the UC game SDK (not part of this project): how it answers the game. */
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
