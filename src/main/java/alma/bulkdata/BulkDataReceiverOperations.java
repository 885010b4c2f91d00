package alma.bulkdata;

import alma.ACSBulkDataError.AVCloseReceiverErrorEx;
import alma.ACSBulkDataError.AVFlowEndpointErrorEx;
import alma.ACSBulkDataError.AVInvalidFlowNumberEx;
import alma.ACSBulkDataError.AVNotificationMechanismErrorEx;
import alma.ACSBulkDataError.AVOpenReceiverErrorEx;
import alma.ACSBulkDataError.AVReceiverConfigErrorEx;
import alma.ACSBulkDataError.AVSetReceiverNameErrorEx;

/**
 *	
 *	Generated from IDL interface "BulkDataReceiver".
 *
 */
public interface BulkDataReceiverOperations	extends alma.ACS.CharacteristicComponentOperations
{
	/**
	 * 
	 * Open the receiver.
	 * 
	 */
	public  void openReceiver () throws AVOpenReceiverErrorEx;

	/**
	 * 
	 * Get the receiver configuration parameters.
	 * 
	 * @return the receiver's configuration
	 * 
	 */
	public  alma.bulkdata.BulkDataReceiverConfig getReceiverConfig () throws AVReceiverConfigErrorEx;

	/**
	 * 
	 * Close the receiver
	 * 
	 */
	public  void closeReceiver () throws AVCloseReceiverErrorEx;

	/**
	 * 
	 * Get the callback status of a flow.
	 * 
	 * @param id Flow id number
	 * @return the completion status of the flow's callback
	 * 
	 */
	public  alma.ACSErr.Completion getCbStatus (int id) throws AVInvalidFlowNumberEx, AVFlowEndpointErrorEx;

	/**
	 * 
	 * Set the timeout of a flow.
	 * 
	 * @param id The flow's identification number
	 * @param timeOut Timeout value
	 * 
	 */
	public  void setTimeout (int id, int timeOut) throws AVInvalidFlowNumberEx, AVFlowEndpointErrorEx;

	/**
	 * 
	 * Set a name for the receiver.
	 * 
	 * @param recvName Receiver name
	 * 
	 */
	public  void setRecvName (String recvName) throws AVSetReceiverNameErrorEx;

	/**
	 * 
	 * Register a callback for notifications.
	 * 
	 * @param notifCb The notification callback
	 * 
	 */
	public  void subscribeNotification (alma.ACS.CBvoid notifCb) throws AVNotificationMechanismErrorEx;

	/**
	 * 
	 * Specifies if the received data should be forwarded to the user callback.
	 * 
	 * @param enable Flag that enables pushing data through user's callback object
	 * 
	 */
	public  void fwdData2UserCB (boolean enable);

} // End of interface
