// Forge stand-in.
package net.minecraftforge.fml;
import net.minecraftforge.client.event.*;
import net.minecraftforge.registries.*;
public class ModLoader {
	public static void load(String modClass) throws ReflectiveOperationException {
		Class<?> mod = Class.forName(modClass);
		mod.getConstructor().newInstance();
		var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		// Posts each registry itself as the event; Forge posts a RegisterEvent per registry.
		for (var registry : ForgeRegistries.ALL) bus.post(registry);
		bus.post(new RegisterParticleProvidersEvent());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		for (var registry : ForgeRegistries.ALL) {
			registry.entries.keySet().stream().filter(id -> id.namespace().equals(mod.getAnnotation(net.minecraftforge.fml.common.Mod.class).value())).forEach(id -> System.out.println(registry.name + " " + id));
		}
	}
}
