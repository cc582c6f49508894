/*
 * Draws ShadowMinionEntity with a SilverfishModel whose parts come from the baked layer
 * ModelLayers.f_171235_. Every instance gets the same texture image.
 */
package net.raldevia.client.renderer;

import net.raldevia.entity.ShadowMinionEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShadowMinionRenderer extends MobRenderer<ShadowMinionEntity, SilverfishModel<ShadowMinionEntity>>
{
    public ShadowMinionRenderer(EntityRendererProvider.Context context)
    {
        // The 0.5F is the shadow radius that MobRenderer draws under the mob.
        super(context, new SilverfishModel<>(context.m_174023_(ModelLayers.f_171235_)), 0.5F);
    }

    public ResourceLocation m_5478_(ShadowMinionEntity entity)
    {
        // The entity argument is ignored, so all minions share this one path under the
        // enchantment_evolution namespace.
        return new ResourceLocation("enchantment_evolution:textures/entities/beetle.png");
    }
}
