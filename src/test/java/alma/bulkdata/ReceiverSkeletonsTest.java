/*
 * Tests both skeleton paths by calling servants through stubs from a separate client ORB. The
 * parameterized source builds a fresh plain servant and a fresh tied servant for each test run.
 * Each test calls through the remote reference, then checks the result or the servant's fields
 * directly. Other tests cover the tie's extra setReceiver operation, swapping its delegate, a
 * remote _is_a call, and the BAD_OPERATION a plain servant raises for setReceiver.
 */
package alma.bulkdata;

import static org.junit.jupiter.api.Assertions.*;

import alma.ACS.CBvoid;
import alma.ACS.CBvoidPOA;
import alma.ACS.ComponentStates;
import alma.ACS.NoSuchCharacteristic;
import alma.ACSBulkDataError.AVInvalidFlowNumberEx;

import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CosPropertyService.PropertySetHelper;

/**
 * Calls receivers through a client ORB and the generated stubs, so that every call is dispatched
 * by the committed skeletons: a receiver extending BulkDataReceiverPOA, and one handed to
 * BulkDataReceiverDistrPOATie.
 */
class ReceiverSkeletonsTest
{
	static final BulkDataReceiverConfig CONFIG = new BulkDataReceiverConfig(new String[] {"flow0", "flow1"});
	static ORB server;
	static ORB client;

	@BeforeAll
	static void start () throws Exception {
		server = ExampleReceiver.startOrb();
		client = ExampleReceiver.startOrb();
	}

	@AfterAll
	static void stop () {
		client.destroy();
		server.destroy();
	}

	/** The client's reference to an object served by the server ORB. */
	static org.omg.CORBA.Object remote (org.omg.CORBA.Object served) {
		// The IOR round trip yields a reference owned by the client ORB, so calls go through
		// marshalling rather than straight to the servant.
		return client.string_to_object(server.object_to_string(served));
	}

	/** A new receiver served by BulkDataReceiverPOA, and one through the tie, with their references. */
	static Stream<Arguments> receivers () {
		// New servants for each invocation, so state such as the name or COMPSTATE_OPERATIONAL
		// does not leak between tests; characteristics relies on this to see COMPSTATE_NEW.
		ExampleReceiver plain = new ExampleReceiver(server, "plain", CONFIG);
		ExampleReceiver tied = new ExampleReceiver(server, "tied", CONFIG);
		return Stream.of(
			Arguments.of(plain, BulkDataReceiverHelper.narrow(remote(plain._this(server)))),
			Arguments.of(tied, BulkDataReceiverDistrHelper.narrow(remote(new BulkDataReceiverDistrPOATie(tied)._this(server)))));
	}

	@ParameterizedTest
	@MethodSource("receivers")
	void receiverOperations (ExampleReceiver receiver, BulkDataReceiver ref) throws Exception {
		ref.setRecvName("receiver1");
		assertEquals("receiver1", ref.name());
		ref.openReceiver();
		assertEquals(ComponentStates.COMPSTATE_OPERATIONAL, ref.componentState());
		ref.closeReceiver();
		assertEquals(ComponentStates.COMPSTATE_DEFUNCT, ref.componentState());
		// Allowed after closeReceiver, since the servant checks only the flow id.
		ref.setTimeout(1, 500);
		assertEquals(500, receiver.timeouts.get(1));
		assertEquals(0, ref.getCbStatus(1).code);
		assertArrayEquals(CONFIG.flows, ref.getReceiverConfig().flows);
		CBvoid cb = new CBvoidPOA() {}._this(client);
		ref.subscribeNotification(cb);
		// The servant holds an unmarshalled reference, not the client's Java object, so
		// equivalence is tested instead of identity.
		assertTrue(receiver.notifCb._is_equivalent(cb));
		ref.fwdData2UserCB(true);
		assertTrue(receiver.fwdData);
	}

	@ParameterizedTest
	@MethodSource("receivers")
	void characteristics (ExampleReceiver receiver, BulkDataReceiver ref) throws Exception {
		assertArrayEquals(new String[] {"description"}, ref.find_characteristic("desc.*"));
		assertEquals("1.0", ref.get_characteristic_by_name("version").extract_string());
		assertEquals(receiver.name(), ref.descriptor().name);
		assertEquals(ComponentStates.COMPSTATE_NEW, ref.componentState());
		assertTrue(ref.get_all_characteristics()._is_a(PropertySetHelper.id()));
	}

	@Test
	void distributedReceiverThroughTie () throws Exception {
		BulkDataReceiverDistrPOATie tie = new BulkDataReceiverDistrPOATie(new ExampleReceiver(server, "first", CONFIG));
		BulkDataReceiverDistr ref = BulkDataReceiverDistrHelper.narrow(remote(tie._this(server)));
		BulkDataReceiverConfig config = new BulkDataReceiverConfig(new String[] {"flowA"});
		ref.setReceiver(config);
		assertArrayEquals(config.flows, ref.getReceiverConfig().flows);
		// The BulkDataReceiver stub reaches the same tied servant, which still holds its
		// constructor name.
		assertEquals("first", BulkDataReceiverHelper.narrow(ref).name());
		// the stub knows its base ids; a client without them asks the servant with a remote _is_a
		Request isA = ref._request("_is_a");
		isA.add_in_arg().insert_string(BulkDataReceiverHelper.id());
		isA.set_return_type(client.get_primitive_tc(TCKind.tk_boolean));
		isA.invoke();
		assertTrue(isA.return_value().extract_boolean());
		// Swapping the tie's delegate keeps the object reference valid; later calls reach the new
		// servant.
		tie._delegate(new ExampleReceiver(server, "second", CONFIG));
		assertEquals("second", ref.name());
	}

	@ParameterizedTest
	@MethodSource("receivers")
	void refusedCalls (ExampleReceiver receiver, BulkDataReceiver ref) {
		// 2 equals the flow count, and -1 is huge when read as unsigned, so both fail checkFlow.
		assertThrows(AVInvalidFlowNumberEx.class, () -> ref.setTimeout(2, 500));
		assertThrows(AVInvalidFlowNumberEx.class, () -> ref.getCbStatus(-1));
		NoSuchCharacteristic e = assertThrows(NoSuchCharacteristic.class, () -> ref.get_characteristic_by_name("units"));
		// The missing name travels back to the client as the exception's member.
		assertEquals("units", e.characteristic_name);
	}

	@Test
	void setReceiverOnPlainReceiverIsBadOperation () {
		// unchecked_narrow skips the type check that would reject a plain BulkDataReceiverPOA
		// servant.
		BulkDataReceiverDistr ref = BulkDataReceiverDistrHelper.unchecked_narrow(
			remote(new ExampleReceiver(server, "plain", CONFIG)._this(server)));
		// The plain skeleton has no setReceiver operation, so the server answers BAD_OPERATION.
		assertThrows(BAD_OPERATION.class, () -> ref.setReceiver(CONFIG));
	}
}
