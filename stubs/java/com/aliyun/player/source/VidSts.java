// Stand-in for the Aliyun VOD player's STS video source; the app only names the type, so it has no members.
package com.aliyun.player.source;

public class VidSts {
}
