/*
 * Defines an in-memory bulk-data receiver servant and a demo that serves it over CORBA. Each
 * operation only reads or overwrites fields: name, lifecycle state, configuration, per-flow
 * timeouts, the notification callback and the forwarding flag. Flow ids are checked against the
 * current configuration's flow count before a timeout is stored or a status is returned. startOrb
 * produces a ready ORB. main serves one receiver through the generated POA base class and one
 * through the distributed tie, then calls both from a second ORB.
 */
package alma.bulkdata;

import alma.ACS.CBvoid;
import alma.ACS.CBvoidPOA;
import alma.ACS.CharacteristicComponentDesc;
import alma.ACS.ComponentStates;
import alma.ACS.NoSuchCharacteristic;
import alma.ACSBulkDataError.AVInvalidFlowNumberEx;
import alma.ACSErr.Completion;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosPropertyService.PropertySet;
import org.omg.CosPropertyService.PropertySetPOA;
import org.omg.PortableServer.POAHelper;

/**
 * Example of the caller's part: a receiver that keeps its state in memory. It can be served by
 * extending BulkDataReceiverPOA, or handed to BulkDataReceiverDistrPOATie.
 */
public class ExampleReceiver extends BulkDataReceiverPOA implements BulkDataReceiverDistrOperations
{
	/**
	 * Immutable, read by find_characteristic and get_characteristic_by_name. It is separate from
	 * the PropertySet returned by get_all_characteristics.
	 */
	private final Map<String, String> characteristics = Map.of("description", "example bulk-data receiver", "version", "1.0");
	private final ORB orb;
	private final PropertySet properties;
	private String name;
	private ComponentStates state = ComponentStates.COMPSTATE_NEW;
	private BulkDataReceiverConfig config;
	/**
	 * Keyed by flow id, which has already passed checkFlow. The test reads it directly from the
	 * same package.
	 */
	final Map<Integer, Integer> timeouts = new HashMap<>();
	CBvoid notifCb;
	boolean fwdData;

	public ExampleReceiver(ORB orb, String name, BulkDataReceiverConfig config) {
		this.orb = orb;
		this.name = name;
		this.config = config;
		// _this activates an empty property-set servant on the ORB's default POA and returns its
		// reference.
		properties = new PropertySetPOA() {}._this(orb);
	}

	public String name () { return name; }
	public ComponentStates componentState () { return state; }
	public CharacteristicComponentDesc descriptor () { return new CharacteristicComponentDesc(name); }
	public PropertySet get_all_characteristics () { return properties; }

	public String[] find_characteristic (String reg_exp) {
		// String.matches needs the whole key to match. ".*" yields "description version" and
		// "desc.*" yields only "description"; sorting fixes the order.
		return characteristics.keySet().stream().filter(key -> key.matches(reg_exp)).sorted().toArray(String[]::new);
	}

	public Any get_characteristic_by_name (String name) throws NoSuchCharacteristic {
		String value = characteristics.get(name);
		if (value == null)
			throw new NoSuchCharacteristic(name);
		// The Any comes from this ORB so it can be marshalled back. The client reads it with
		// extract_string.
		Any any = orb.create_any();
		any.insert_string(value);
		return any;
	}

	/**
	 * No transition is checked: a closed receiver can be opened again, and calls keep working
	 * after closing.
	 */
	public void openReceiver () { state = ComponentStates.COMPSTATE_OPERATIONAL; }
	public void closeReceiver () { state = ComponentStates.COMPSTATE_DEFUNCT; }
	public void setRecvName (String recvName) { name = recvName; }
	public BulkDataReceiverConfig getReceiverConfig () { return config; }
	public void setReceiver (BulkDataReceiverConfig receiverConfig) { config = receiverConfig; }
	public void subscribeNotification (CBvoid notifCb) { this.notifCb = notifCb; }
	public void fwdData2UserCB (boolean enable) { fwdData = enable; }

	/** Flows are numbered from 0 in the order of the configuration; the id is unsigned. */
	private void checkFlow (int id) throws AVInvalidFlowNumberEx {
		// As unsigned, -1 becomes 4294967295. With two flows, id 1 passes while 2 and -1 both
		// throw.
		if (Integer.compareUnsigned(id, config.flows.length) >= 0)
			throw new AVInvalidFlowNumberEx();
	}

	public void setTimeout (int id, int timeOut) throws AVInvalidFlowNumberEx {
		checkFlow(id);
		timeouts.put(id, timeOut);
	}

	public Completion getCbStatus (int id) throws AVInvalidFlowNumberEx {
		checkFlow(id);
		// A fixed Completion built from two zeros, returned for any valid flow; callers read its
		// code as 0.
		return new Completion(0, 0);
	}

	/** An ORB bound to loopback, with its root POA active. */
	static ORB startOrb () throws Exception {
		Properties props = new Properties();
		// Keeps the server side of this ORB on loopback.
		props.put("com.sun.corba.ee.ORBServerHost", "localhost");
		ORB orb = ORB.init(new String[0], props);
		// The root POA manager starts in the holding state, so requests to objects activated on it
		// would wait until it is activated.
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/** Serves two receivers, calls them as a client with its own ORB, and prints the results. */
	public static void main (String[] args) throws Exception {
		ORB server = startOrb();
		// Both servants share this one config object until setReceiver replaces a receiver's
		// reference.
		BulkDataReceiverConfig config = new BulkDataReceiverConfig(new String[] {"flow0", "flow1"});
		String plainIor = server.object_to_string(new ExampleReceiver(server, "plain", config)._this(server));
		// The tie forwards each BulkDataReceiverDistr operation to the wrapped ExampleReceiver.
		String distrIor = server.object_to_string(
			new BulkDataReceiverDistrPOATie(new ExampleReceiver(server, "distr", config))._this(server));

		// A second ORB turns the IORs into stubs, so calls are marshalled and dispatched by the
		// skeletons.
		ORB client = startOrb();
		BulkDataReceiver plain = BulkDataReceiverHelper.narrow(client.string_to_object(plainIor));
		plain.setRecvName("receiver1");
		plain.openReceiver();
		// Flow 1 exists in the two-flow config, so the timeout is stored.
		plain.setTimeout(1, 500);
		plain.subscribeNotification(new CBvoidPOA() {}._this(client));
		plain.fwdData2UserCB(true);
		System.out.println("name: " + plain.name() + ", operational: " + (plain.componentState() == ComponentStates.COMPSTATE_OPERATIONAL)
			+ ", flows: " + String.join(" ", plain.getReceiverConfig().flows)
			+ ", flow 1 status code: " + plain.getCbStatus(1).code);
		System.out.println("characteristics: " + String.join(" ", plain.find_characteristic(".*"))
			+ ", description: " + plain.get_characteristic_by_name("description").extract_string());
		try {
			// 7 is past the two configured flows, so checkFlow throws and the catch below prints
			// the refusal.
			plain.setTimeout(7, 500);
		} catch (AVInvalidFlowNumberEx e) {
			System.out.println("setTimeout on flow 7 refused: " + e.getClass().getSimpleName());
		}
		plain.closeReceiver();

		BulkDataReceiverDistr distr = BulkDataReceiverDistrHelper.narrow(client.string_to_object(distrIor));
		// Only the distributed receiver's config changes; the plain one keeps the original two
		// flows.
		distr.setReceiver(new BulkDataReceiverConfig(new String[] {"flowA"}));
		System.out.println("distributed receiver " + distr.name() + ", flows: "
			+ String.join(" ", distr.getReceiverConfig().flows));

		client.destroy();
		server.destroy();
	}
}
