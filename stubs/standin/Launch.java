// Stand-in for Forge's launcher and Mixin service.
package standin;
import java.io.*;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
@SuppressWarnings("unchecked")
public final class Launch extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static final ClassLoader PARENT = Launch.class.getClassLoader();
	static final Map<Object, Object> PROPERTIES = new HashMap<>();
	static ClassLoader LOADER;
	static IMixinTransformer transformer;
	private static boolean started;
	public static void main(String[] args) throws Exception { new Loader(PARENT).loadClass("net.minecraftforge.fml.ModLoader"); }
	/** The game's class loader, applying the mixins; the tests' system class loader. */
	public static final class Loader extends ClassLoader {
		public Loader(ClassLoader parent) { super(parent); LOADER = this; }
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.matches("(net\\.minecraft|com\\.bravevio\\.pyrotastic\\.(?!mixin\\.)).*")) return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
					// Mixin starts lazily on the first game class requested, and start also loads
					// the mod; Forge's launcher sets Mixin up before any game class loads.
					if (!started) start();
					if (findLoadedClass(name) != null) return findLoadedClass(name);
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException | NullPointerException | ReflectiveOperationException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}
	}
	static void start() throws ReflectiveOperationException {
		started = true;
		org.spongepowered.asm.launch.MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration("pyrotastic.mixins.json");
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		LOADER.loadClass("net.minecraftforge.fml.ModLoader").getMethod("load", String.class).invoke(null, "com.bravevio.pyrotastic.PyrotasticMod");
	}
	public String getName() { return "Pyrotastic stand-in"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
	public java.net.URL[] getClassPath() { return new java.net.URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
	/**
	 * Returns untransformed bytes whatever runTransformers says; Forge's Mixin service returns
	 * transformed bytecode.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new org.objectweb.asm.ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
		super.offer(internal);
	}
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return PROPERTIES.containsKey(key) ? PROPERTIES.get(key).toString() : defaultValue; }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
}
