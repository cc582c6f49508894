// Plain stand-in for Minecraft's SilverfishModel: holds its root part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SilverfishModel<T extends Entity> {
	public final ModelPart root;

	public SilverfishModel(ModelPart root) {
		this.root = root;
	}
}
