package alma.bulkdata;

import alma.ACS.CBvoid;
import alma.ACS.CBvoidHelper;
import alma.ACS.CharacteristicComponentDesc;
import alma.ACS.CharacteristicComponentDescHelper;
import alma.ACS.ComponentStates;
import alma.ACS.ComponentStatesHelper;
import alma.ACS.NoSuchCharacteristic;
import alma.ACS.NoSuchCharacteristicHelper;
import alma.ACS.stringSeqHelper;
import alma.ACSBulkDataError.AVCloseReceiverErrorEx;
import alma.ACSBulkDataError.AVCloseReceiverErrorExHelper;
import alma.ACSBulkDataError.AVFlowEndpointErrorEx;
import alma.ACSBulkDataError.AVFlowEndpointErrorExHelper;
import alma.ACSBulkDataError.AVInvalidFlowNumberEx;
import alma.ACSBulkDataError.AVInvalidFlowNumberExHelper;
import alma.ACSBulkDataError.AVNotificationMechanismErrorEx;
import alma.ACSBulkDataError.AVNotificationMechanismErrorExHelper;
import alma.ACSBulkDataError.AVOpenReceiverErrorEx;
import alma.ACSBulkDataError.AVOpenReceiverErrorExHelper;
import alma.ACSBulkDataError.AVReceiverConfigErrorEx;
import alma.ACSBulkDataError.AVReceiverConfigErrorExHelper;
import alma.ACSBulkDataError.AVSetReceiverNameErrorEx;
import alma.ACSBulkDataError.AVSetReceiverNameErrorExHelper;
import alma.ACSErr.Completion;
import alma.ACSErr.CompletionHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosPropertyService.PropertySet;
import org.omg.CosPropertyService.PropertySetHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	
 *	Generated from IDL interface "BulkDataReceiver".
 *
 */
public abstract class BulkDataReceiverPOA extends Servant
	implements InvokeHandler, BulkDataReceiverOperations
{
	
	/**
	 * Same scheme as in BulkDataReceiverDistrPOA, but the numbering differs. For example,
	 * setTimeout is 8 here and 9 there, so cases cannot be copied between the two classes without
	 * renumbering.
	 */
	private static final Hashtable m_opsHash = new java.util.Hashtable();
	
	static {
		// Attribute reads use the "_get_" prefix, as with "_get_componentState" below; descriptor
		// is an operation and has none.
		m_opsHash.put ( "_get_name", Integer.valueOf(0));
		m_opsHash.put ( "descriptor", Integer.valueOf(1));
		m_opsHash.put ( "openReceiver", Integer.valueOf(2));
		m_opsHash.put ( "setRecvName", Integer.valueOf(3));
		m_opsHash.put ( "get_all_characteristics", Integer.valueOf(4));
		m_opsHash.put ( "getReceiverConfig", Integer.valueOf(5));
		m_opsHash.put ( "_get_componentState", Integer.valueOf(6));
		m_opsHash.put ( "subscribeNotification", Integer.valueOf(7));
		m_opsHash.put ( "setTimeout", Integer.valueOf(8));
		m_opsHash.put ( "closeReceiver", Integer.valueOf(9));
		m_opsHash.put ( "find_characteristic", Integer.valueOf(10));
		m_opsHash.put ( "fwdData2UserCB", Integer.valueOf(11));
		m_opsHash.put ( "get_characteristic_by_name", Integer.valueOf(12));
		m_opsHash.put ( "getCbStatus", Integer.valueOf(13));
	}
	/**
	 * Most-derived id first. No BulkDataReceiverDistr id is listed, so this servant does not claim
	 * the distributed interface.
	 */
	private String[] ids = {"IDL:alma/bulkdata/BulkDataReceiver:1.0", "IDL:alma/ACS/CharacteristicModel:1.0", "IDL:alma/ACS/CharacteristicComponent:1.0", "IDL:alma/ACS/ACSComponent:1.0"};
	public BulkDataReceiver _this() { 
		return BulkDataReceiverHelper.narrow(_this_object());
	}
	public BulkDataReceiver _this(org.omg.CORBA.ORB orb) { 
		return BulkDataReceiverHelper.narrow(_this_object(orb));
	}

	/**
	 * Unmarshals arguments, calls the matching operation, and marshals the result or a declared
	 * user exception. Other exceptions propagate to the ORB.
	 */
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
		throws SystemException
	{
		OutputStream _out = null;
		// quick lookup of operation
		Integer opsIndex = (Integer)m_opsHash.get ( method );
		// An unknown operation name reaches the caller as a BAD_OPERATION system exception.
		if ( null == opsIndex )
			throw new BAD_OPERATION(method + " not found");
		
		switch ( opsIndex.intValue() ) {
			case 0: // _get_name
			{
		
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		String _result = name();
		//write out result
		
		_out.write_string(_result);
		
				break;
			}
			case 1: // descriptor
			{
		
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		CharacteristicComponentDesc _result = descriptor();
		//write out result
		
		CharacteristicComponentDescHelper.write(_out,_result);
		
				break;
			}
			case 2: // openReceiver
			{
				try {
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		openReceiver();
		
					// no return value
				}
				catch(AVOpenReceiverErrorEx _ex){
					_out = handler.createExceptionReply();
					AVOpenReceiverErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 3: // setRecvName
			{
				// The argument is consumed from the request before the reply is created, so a
				// failed read leaves no reply started.
				try {
					//read in arguments
					String _arg0_in = _input.read_string();
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		setRecvName(_arg0_in);
		
					// no return value
				}
				catch(AVSetReceiverNameErrorEx _ex){
					// Replaces the normal reply created before the call, so only the exception is
					// sent back.
					_out = handler.createExceptionReply();
					AVSetReceiverNameErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 4: // get_all_characteristics
			{
		
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		PropertySet _result = get_all_characteristics();
		//write out result
		
		PropertySetHelper.write(_out,_result);
		
				break;
			}
			case 5: // getReceiverConfig
			{
				try {
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		BulkDataReceiverConfig _result = getReceiverConfig();
					//write out result
		
					BulkDataReceiverConfigHelper.write(_out,_result);
				}
				catch(AVReceiverConfigErrorEx _ex){
					_out = handler.createExceptionReply();
					AVReceiverConfigErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 6: // componentState
			{
		
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		ComponentStates _result = componentState();
		//write out result
		
		ComponentStatesHelper.write(_out,_result);
		
				break;
			}
			case 7: // subscribeNotification
			{
				try {
					//read in arguments
					CBvoid _arg0_in = CBvoidHelper.read(_input);
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		subscribeNotification(_arg0_in);
		
					// no return value
				}
				catch(AVNotificationMechanismErrorEx _ex){
					_out = handler.createExceptionReply();
					AVNotificationMechanismErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 8: // setTimeout
			{
				// Unsigned longs land in Java ints: 4294967295 arrives as -1. Flow number is read
				// first, then timeout, matching the IDL order.
				try {
					//read in arguments
					int _arg0_in = _input.read_ulong();
					int _arg1_in = _input.read_ulong();
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		setTimeout(_arg0_in, _arg1_in);
		
					// no return value
				}
				catch(AVInvalidFlowNumberEx _ex){
					_out = handler.createExceptionReply();
					AVInvalidFlowNumberExHelper.write(_out, _ex); 
				}
				catch(AVFlowEndpointErrorEx _ex){
					_out = handler.createExceptionReply();
					AVFlowEndpointErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 9: // closeReceiver
			{
				try {
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		closeReceiver();
		
					// no return value
				}
				catch(AVCloseReceiverErrorEx _ex){
					_out = handler.createExceptionReply();
					AVCloseReceiverErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 10: // find_characteristic
			{
		
		//read in arguments
		String _arg0_in = _input.read_string();
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		String _result[] = find_characteristic(_arg0_in);
		//write out result
		
		stringSeqHelper.write(_out,_result);
		
				break;
			}
			// No user exception is declared, so there is no catch and the reply carries no body.
			case 11: // fwdData2UserCB
			{
		
		//read in arguments
		boolean _arg0_in = _input.read_boolean();
		//create and initialize the reply
		_out = handler.createReply();
		//do actual method invocation
		fwdData2UserCB(_arg0_in);
		
		// no return value
		
				break;
			}
			case 12: // get_characteristic_by_name
			{
				try {
					//read in arguments
					String _arg0_in = _input.read_string();
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		Any _result = get_characteristic_by_name(_arg0_in);
					//write out result
		
					_out.write_any(_result);
				}
				catch(NoSuchCharacteristic _ex){
					_out = handler.createExceptionReply();
					NoSuchCharacteristicHelper.write(_out, _ex); 
				}
		
				break;
			}
			case 13: // getCbStatus
			{
				try {
					//read in arguments
					int _arg0_in = _input.read_ulong();
					//create and initialize the reply
					_out = handler.createReply();
					//do actual method invocation
		Completion _result = getCbStatus(_arg0_in);
					//write out result
		
					CompletionHelper.write(_out,_result);
				}
				catch(AVInvalidFlowNumberEx _ex){
					_out = handler.createExceptionReply();
					AVInvalidFlowNumberExHelper.write(_out, _ex); 
				}
				catch(AVFlowEndpointErrorEx _ex){
					_out = handler.createExceptionReply();
					AVFlowEndpointErrorExHelper.write(_out, _ex); 
				}
		
				break;
			}
			// Every hash value has a case, so this is not reached; if it were, null would be
			// returned.
			default:
		    //should never reach this point
			break;
		}
		return _out;
	}
	
	/**
	 * Ignores poa and obj_id; every object of this servant reports the same ids.
	 */
	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		return ids;
	}

}
