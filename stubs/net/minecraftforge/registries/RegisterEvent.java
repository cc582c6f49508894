// Plain stand-in for Forge's RegisterEvent: posted once on the mod bus to fill the deferred registers.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
