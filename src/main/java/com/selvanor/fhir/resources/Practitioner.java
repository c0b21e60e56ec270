/*
 * Extends the DSTU3 Practitioner model with many locally defined extensions: qualification and
 * scheduling flags, contact, billing and display strings, a coded classification and group, and
 * references to the departments the practitioner may access plus a default department. HAPI FHIR
 * maps the annotated fields to and from extensions when parsing or encoding, and the accessors
 * only read and write them. The class also defines a locked include for the department access
 * references, the names of custom search parameters, an ID type enum with text labels, and
 * null-safe emptiness checks for two of the fields.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * Practitioner with oncologist boolean attribute and classification type
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/Practitioner")
public class Practitioner extends org.hl7.fhir.dstu3.model.Practitioner {

	/**
	 * oncologist extension
	 */
      //oncologist
      @Child(name="oncologist", type = {BooleanType.class}, order = 8)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-oncologist",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner qualification.", formalDefinition = "Practitioner qualification.")
      private org.hl7.fhir.dstu3.model.BooleanType oncologist;
	  
      //advancePractitioner
      @Child(name="advancePractitioner", type = {BooleanType.class})
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-advancePractitioner",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner qualification.", formalDefinition = "Practitioner qualification.")
      private org.hl7.fhir.dstu3.model.BooleanType advancePractitioner; 
      
      //schedulable
      @Child(name="schedulable", type = {BooleanType.class}, order = 10)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-schedulable",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner scheduling status.", formalDefinition = "Practitioner scheduling status.")
      private org.hl7.fhir.dstu3.model.BooleanType schedulable; 
      
      //directAddress
      @Child(name="directAddress", type = {StringType.class}, order = 11)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-directAddress",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner direct address.", formalDefinition = "Practitioner direct address.")
      private org.hl7.fhir.dstu3.model.StringType directAddress; 
      
      //institution
      @Child(name="institution", type = {StringType.class}, order = 12)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-institution",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner institution name.", formalDefinition = "Practitioner institution name.")
      private org.hl7.fhir.dstu3.model.StringType institution; 
      
      //comment
      @Child(name="comment", type = {StringType.class}, order = 13)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-comment",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Note about Practitioner.", formalDefinition = "Note about Practitioner.")
      private org.hl7.fhir.dstu3.model.StringType comment; 
      
      //billingServiceId
      @Child(name="billingServiceId", type = {StringType.class}, order = 14)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-billingServiceId",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner billing service id.", formalDefinition = "Practitioner billing service id.")
      private org.hl7.fhir.dstu3.model.StringType billingServiceId; 
      
      //practitionerAccess
      @Child(name="practitionerAccess", type = {Reference.class}, order = 15, min = 1, max = Child.MAX_UNLIMITED)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-practitionerAccess",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Departments associated with Practitioner.", formalDefinition = "Departments associated with Practitioner.")
      private List<Reference> practitionerAccess = new ArrayList<Reference>();
      
      //displayName
      @Child(name="displayName", type = {StringType.class}, order = 16)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-displayName",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner Display Name.", formalDefinition = "Practitioner Display Name.")
      private org.hl7.fhir.dstu3.model.StringType displayName; 
      
      //speciality
      @Child(name="speciality", type = {StringType.class}, order = 17)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-speciality",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner Speciality.", formalDefinition = "Practitioner Speciality.")
      private org.hl7.fhir.dstu3.model.StringType speciality; 
      
      //classification
      @Child(name="classification", type = { StringType.class }, order = 18)
  	  @Extension(url = "http://hl7.org/fhir/StructureDefinition/practitioner-classification",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner Classification.", formalDefinition = "Practitioner Classification.")
      private CodeableConcept classification;
      
      //practitionerDefault
      @Child(name="practitionerDefault", type = {Reference.class}, order = 19)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-practitionerDefault",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Default Department of Practitioner.", formalDefinition = "Default Department of Practitioner.")
      private Reference practitionerDefault; 
      
      //group
      @Child(name="group", type = {StringType.class}, order = 20)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-group",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner Group.", formalDefinition = "Practitioner Group.")
      private CodeableConcept group; 
      
      //provider
      @Child(name="provider", type = {BooleanType.class}, order = 21)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-provider",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner provider flag.", formalDefinition = "Practitioner provider flag.")
      private org.hl7.fhir.dstu3.model.BooleanType provider; 

      /**
       * Like the other string extensions, an unset discipline is null rather than an empty
       * StringType, so callers must check getDiscipline for null before reading its value.
       */
      @Child(name="discipline", type = {StringType.class}, order = 22)
	  @Extension(url = "http://selvanor.com/fhir/StructureDefinition/practitioner-discipline",definedLocally = true,isModifier = false)
      @Description(shortDefinition = "Practitioner discipline.", formalDefinition = "Practitioner discipline.")
      private org.hl7.fhir.dstu3.model.StringType discipline; 
      
      /**
       * SEARCH PARAM CONSTANTS and _INCLUDE
       */
       public static final Include INCLUDE_PRACTITIONER_ACCESS = new Include("Practitioner:practitioneraccess").toLocked();
       
       //ID-TYPE AND VALUE
       @SearchParamDefinition(name="idtype-idvalue", path="", description="ID Type and Its Value", type="composite", compositeOf={"idtype", "idvalue"})
       public static final String SP_ID_TYPE_VALUE = "idtype-idvalue";
       
       //DEPARTMENT (practitionerAccess)
       @SearchParamDefinition(name="department", path="", description="Department associated with Practitioner" )
	   public static final String SP_DEPARTMENT = "department";
       
       //LOGIN ID (username)
       @SearchParamDefinition(name="loginId", path="", description="The Login In/User Name of the Practitioner" )
	   public static final String SP_LOGIN_ID = "loginId";
       
       //ROLE
       @SearchParamDefinition(name="role", path="", description="The practitioner can perform this role at for the organization" )
   	   public static final String SP_ROLE = "role";
 

       /**
        * Kinds of practitioner identifier; each prints through toString as a text label instead of
        * its constant name, so USERCUID becomes "user-cuid" and StakeholderId becomes
        * "Stakeholder-Id".
        */
       public enum IDType {
 		  ID,  
 		  USERNAME,
 		  USERCUID,
 		  RadOncId,
 		  StakeholderId;
 		  
 		  
 		  @Override
 		public String toString() {
 		    	
 		    	// Every constant has a case, so the "?" at the end is reached only if a constant
 		    	// is added without one; Java still needs that return because the switch has no
 		    	// default branch.
 		    	switch(this) {

 		    	
 				case ID :
 						return "Id";
 						
 				case USERNAME :
 						return "UserName";
 						
 				case USERCUID :
 						return "user-cuid";
 						
 				case RadOncId :
 						return "RadOnc-Id";
 				case StakeholderId :
 						return "Stakeholder-Id";
 		    	}	
 		        return "?";
 			}
 		}
       
       /*
        * Added hasOncologist 
        */
       public boolean hasOncologist(){
    	    // True only when a value object exists and is not empty. Both a null field and
    	    // setOncologist(new BooleanType()), which holds no value, report false. A stored false
    	    // value still counts as present and returns true.
    	    return (this.oncologist != null && !this.oncologist.isEmpty());
    	  }
       
       /*
        * Added hasClassification 
        */
       public boolean hasClassification(){
    	    // Same null-then-empty test for the CodeableConcept: a classification with neither
    	    // codings nor text reports false, while one holding only the text "Physician" reports
    	    // true.
    	    return (this.classification != null && !this.classification.isEmpty());
    	  }

	   /**
	    * Returns the stored object itself, possibly null; hasOncologist is the null-safe way to
	    * ask whether a value is set.
	    */
	   public org.hl7.fhir.dstu3.model.BooleanType getOncologist() {
			return oncologist;
			}

	   public void setOncologist(org.hl7.fhir.dstu3.model.BooleanType oncologist) {
			this.oncologist = oncologist;
			}

	   /**
	    * The flag extensions are nullable wrappers, so null means unset and differs from a
	    * BooleanType holding false; callers must null-check before calling getValue.
	    */
	   public org.hl7.fhir.dstu3.model.BooleanType getAdvancePractitioner() {
			return advancePractitioner;
			}

	   /**
	    * Passing null clears the flag; the wrapper object is shared with the caller rather than
	    * copied.
	    */
	   public void setAdvancePractitioner(org.hl7.fhir.dstu3.model.BooleanType advancePractitioner) {
			this.advancePractitioner = advancePractitioner;
		}

	   public org.hl7.fhir.dstu3.model.BooleanType getSchedulable() {
			return schedulable;
		}

	   public void setSchedulable(org.hl7.fhir.dstu3.model.BooleanType schedulable) {
			this.schedulable = schedulable;
		}

	   /**
	    * Returns the StringType wrapper rather than its text; call getValue on it for the string,
	    * after checking that the wrapper is not null.
	    */
	   public org.hl7.fhir.dstu3.model.StringType getDirectAddress() {
			return directAddress;
		}

	   public void setDirectAddress(org.hl7.fhir.dstu3.model.StringType directAddress) {
			this.directAddress = directAddress;
		}

	   public org.hl7.fhir.dstu3.model.StringType getInstitution() {
			return institution;
		}

	   public void setInstitution(org.hl7.fhir.dstu3.model.StringType institution) {
			this.institution = institution;
		}

	   public org.hl7.fhir.dstu3.model.StringType getComment() {
			return comment;
		}

	   public void setComment(org.hl7.fhir.dstu3.model.StringType comment) {
			this.comment = comment;
		}

	   /**
	    * The billing service id is free text; no format or uniqueness check is made here.
	    */
	   public org.hl7.fhir.dstu3.model.StringType getBillingServiceId() {
			return billingServiceId;
		}

	   public void setBillingServiceId(org.hl7.fhir.dstu3.model.StringType billingServiceId) {
			this.billingServiceId = billingServiceId;
		}

	   /**
	    * Never null on a fresh instance, because the field starts as an empty ArrayList, but it
	    * returns null after setPractitionerAccess(null). The live list is returned, so adding a
	    * department reference to it adds one to this resource.
	    */
	   public List<Reference> getPractitionerAccess() {
			return practitionerAccess;
		}

	   /**
	    * Keeps the caller's list itself; the annotation asks for at least one entry, yet an empty
	    * or null list is stored without complaint.
	    */
	   public void setPractitionerAccess(List<Reference> practitionerAccess) {
			this.practitionerAccess = practitionerAccess;
		}

	   /**
	    * The display name lives in its own field, apart from the inherited name list, so setting
	    * one never updates the other.
	    */
	   public org.hl7.fhir.dstu3.model.StringType getDisplayName() {
			return displayName;
		}

	   public void setDisplayName(org.hl7.fhir.dstu3.model.StringType displayName) {
			this.displayName = displayName;
		}

	   public org.hl7.fhir.dstu3.model.StringType getSpeciality() {
			return speciality;
		}

	   public void setSpeciality(org.hl7.fhir.dstu3.model.StringType speciality) {
			this.speciality = speciality;
		}

	   /**
	    * May return null; hasClassification tells a missing or empty classification apart from a
	    * filled one.
	    */
	   public CodeableConcept getClassification() {
		   return classification;
	   }

	   public void setClassification(CodeableConcept classification) {
		   this.classification = classification;
	   }

	   /**
	    * A single default department reference, kept apart from the practitionerAccess list;
	    * nothing here checks that the default also appears in that list.
	    */
	   public Reference getPractitionerDefault() {
			return practitionerDefault;
			}	
	   
	   public void setPractitionerDefault(Reference practitionerDefault) {
			this.practitionerDefault = practitionerDefault;
		}

	   /**
	    * Coded group concept; unlike classification it has no has method, so callers must test for
	    * null or emptiness themselves.
	    */
	   public CodeableConcept getGroup() {
			return group;
		}

	   public void setGroup(CodeableConcept group) {
			this.group = group;
		}

	   /**
	    * Provider flag with the same distinction between null and false as the other flag
	    * extensions.
	    */
	   public org.hl7.fhir.dstu3.model.BooleanType getProvider() {
			return provider;
		}

	   public void setProvider(org.hl7.fhir.dstu3.model.BooleanType provider) {
			this.provider = provider;
		}

	   public org.hl7.fhir.dstu3.model.StringType getDiscipline() {
			return discipline;
		}

	   public void setDiscipline(org.hl7.fhir.dstu3.model.StringType discipline) {
			this.discipline = discipline;
		}
  
}
