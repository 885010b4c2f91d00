package alma.bulkdata;

import alma.ACSBulkDataError.AVCloseReceiverErrorEx;
import alma.ACSBulkDataError.AVFlowEndpointErrorEx;
import alma.ACSBulkDataError.AVInvalidFlowNumberEx;
import alma.ACSBulkDataError.AVNotificationMechanismErrorEx;
import alma.ACSBulkDataError.AVOpenReceiverErrorEx;
import alma.ACSBulkDataError.AVReceiverConfigErrorEx;
import alma.ACSBulkDataError.AVSetReceiverErrorEx;
import alma.ACSBulkDataError.AVSetReceiverNameErrorEx;

import org.omg.PortableServer.POA;

/**
 *	
 *	Generated from IDL interface "BulkDataReceiverDistr".
 *
 */
public class BulkDataReceiverDistrPOATie extends BulkDataReceiverDistrPOA
{
	/**
	 * Every operation forwards to this object; a call made while it is null throws
	 * NullPointerException.
	 */
	private BulkDataReceiverDistrOperations _delegate;

	/**
	 * Null unless the two-argument constructor was used.
	 */
	private POA _poa;
	public BulkDataReceiverDistrPOATie(BulkDataReceiverDistrOperations delegate) {
		_delegate = delegate;
	}
	public BulkDataReceiverDistrPOATie(BulkDataReceiverDistrOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Narrows the servant's object reference to the typed interface, as the inherited version
	 * does.
	 */
	public BulkDataReceiverDistr _this() { 
		return BulkDataReceiverDistrHelper.narrow(_this_object());
	}
	public BulkDataReceiverDistr _this(org.omg.CORBA.ORB orb) { 
		return BulkDataReceiverDistrHelper.narrow(_this_object(orb));
	}
	public BulkDataReceiverDistrOperations _delegate() {
		return _delegate;
	}
	/**
	 * Replaces the target for later calls. A call already in progress continues on the delegate it
	 * started with.
	 */
	public void _delegate(BulkDataReceiverDistrOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * A POA given at construction takes precedence; otherwise the inherited default is used.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}

	/**
	 * 
	 * Standard command for getting the component name.
	 * 
	 *         
	 * @return The name of the component.
	 * 
	 */
	public String name () {
	    // Each operation below passes arguments, results and declared exceptions through
	    // unchanged.
	    return _delegate.name();
	}
	/**
	 * 
	 * Get the component's descriptor
	 * 
	 * @return the component's descriptor
	 * 
	 */
	public alma.ACS.CharacteristicComponentDesc descriptor () {
	    return _delegate.descriptor();
	}
	/**
	 * 
	 * Set the receiver configuration.
	 * 
	 * @param receiverConfig The receiver's configuration
	 * 
	 */
	public void setReceiver (alma.bulkdata.BulkDataReceiverConfig receiverConfig) throws AVSetReceiverErrorEx {
	    _delegate.setReceiver(receiverConfig);
	}
	/**
	 * 
	 * Open the receiver.
	 * 
	 */
	public void openReceiver () throws AVOpenReceiverErrorEx {
	    _delegate.openReceiver();
	}
	/**
	 * 
	 * Set a name for the receiver.
	 * 
	 * @param recvName Receiver name
	 * 
	 */
	public void setRecvName (String recvName) throws AVSetReceiverNameErrorEx {
	    _delegate.setRecvName(recvName);
	}
	/**
	 * 
	 * Get the receiver configuration parameters.
	 * 
	 * @return the receiver's configuration
	 * 
	 */
	public alma.bulkdata.BulkDataReceiverConfig getReceiverConfig () throws AVReceiverConfigErrorEx {
	    return _delegate.getReceiverConfig();
	}
	/**
	 * 
	 * Get the characteristics of this component.
	 * 
	 * @return the characteristics as a property set.
	 * 
	 */
	public org.omg.CosPropertyService.PropertySet get_all_characteristics () {
	    return _delegate.get_all_characteristics();
	}
	/**
	 * 
	 * Get the status of this component's lifecycle.
	 * 
	 */
	public alma.ACS.ComponentStates componentState () {
	    return _delegate.componentState();
	}
	/**
	 * 
	 * Register a callback for notifications.
	 * 
	 * @param notifCb The notification callback
	 * 
	 */
	public void subscribeNotification (alma.ACS.CBvoid notifCb) throws AVNotificationMechanismErrorEx {
	    _delegate.subscribeNotification(notifCb);
	}
	/**
	 * 
	 * Set the timeout of a flow.
	 * 
	 * @param flowNumber The flow's identification number
	 * @param timeout Timeout value
	 * 
	 */
	public void setTimeout (int flowNumber, int timeout) throws AVInvalidFlowNumberEx, AVFlowEndpointErrorEx {
	    _delegate.setTimeout(flowNumber, timeout);
	}
	/**
	 * 
	 * Close the receiver
	 * 
	 */
	public void closeReceiver () throws AVCloseReceiverErrorEx {
	    _delegate.closeReceiver();
	}
	/**
	 * 
	 * Specifies if the received data should be forwarded to the user callback.
	 * 
	 * @param enable Flag that enables pushing data through user's callback object
	 * 
	 */
	public void fwdData2UserCB (boolean enable) {
	    _delegate.fwdData2UserCB(enable);
	}
	/**
	 * 
	 * Find the characteristics whose names match the given expression.
	 * 
	 * @param reg_exp regular expression to match characteristic names
	 * @return the matched names
	 * 
	 */
	public String[] find_characteristic (String reg_exp) {
	    return _delegate.find_characteristic(reg_exp);
	}
	/**
	 * 
	 * Get the callback status of a flow.
	 * 
	 * @param flowNumber The flow's identification number
	 * @return the completion status of the flow's callback
	 * 
	 */
	public alma.ACSErr.Completion getCbStatus (int flowNumber) throws AVInvalidFlowNumberEx, AVFlowEndpointErrorEx {
	    return _delegate.getCbStatus(flowNumber);
	}
	/**
	 * 
	 * Returns the characteristic as a CORBA Any.
	 * 
	 * @param name Name of the characteristic requested
	 * @return CORBA any that corresponds to the value of required characteristic
	 * 
	 */
	public org.omg.CORBA.Any get_characteristic_by_name (String name) throws alma.ACS.NoSuchCharacteristic {
	    return _delegate.get_characteristic_by_name(name);
	}

}
