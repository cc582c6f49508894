// Plain stand-in for Minecraft's FriendlyByteBuf: the bytes of one message.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);

	public FriendlyByteBuf writeDouble(double value) {
		bytes.putDouble(value);
		return this;
	}

	public double readDouble() {
		return bytes.getDouble();
	}

	public FriendlyByteBuf flip() {
		bytes.flip();
		return this;
	}
}
